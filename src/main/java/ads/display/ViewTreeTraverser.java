package ads.display;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class ViewTreeTraverser implements ViewStateBuilder {
    /**
     * One coordinate buffer is shared by every buildState call, so concurrent calls would
     * overwrite each other's location.
     */
    public final int[] location = new int[2];

    @Override
    public final void traverseChildren(View view, JSONObject state, ViewVisitor visitor, boolean byZ) {
        // A view that is not a ViewGroup has no children, so nothing is visited.
        if (view instanceof ViewGroup) {
            int i;
            ViewGroup viewGroup = (ViewGroup) view;
            // When byZ is set, children are grouped by Z and visited in ascending Z order. Children
            // sharing a Z keep their child-index order.
            if (byZ) {
                HashMap childrenByZ = new HashMap();
                for (i = 0; i < viewGroup.getChildCount(); i++) {
                    View child = viewGroup.getChildAt(i);
                    List sameZ = (List) childrenByZ.get(Float.valueOf(child.getZ()));
                    if (sameZ == null) {
                        sameZ = new ArrayList();
                        childrenByZ.put(Float.valueOf(child.getZ()), sameZ);
                    }
                    sameZ.add(child);
                }
                List zValues = new ArrayList(childrenByZ.keySet());
                // Sorting the distinct Z keys gives back-to-front order, since lower Z is drawn
                // behind.
                Collections.sort(zValues);
                int zCount = zValues.size();
                int zIndex = 0;
                while (zIndex < zCount) {
                    List<View> sameZ = (List) childrenByZ.get(zValues.get(zIndex));
                    int sameZCount = sameZ.size();
                    for (int j = 0; j < sameZCount; j++) {
                        ((TreeWalker) visitor).visit(sameZ.get(j), this, state);
                    }
                    zIndex++;
                }
                return;
            }
            for (i = 0; i < viewGroup.getChildCount(); i++) {
                ((TreeWalker) visitor).visit(viewGroup.getChildAt(i), this, state);
            }
        }
    }

    @Override
    public final JSONObject buildState(View view) {
        if (view == null) {
            // A null view yields an all-zero rectangle.
            return ViewStates.create(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        view.getLocationOnScreen(this.location);
        return ViewStates.create(this.location[0], this.location[1], width, height);
    }
}
