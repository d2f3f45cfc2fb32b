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
    public final void traverseChildren(View view, JSONObject jSONObject, ViewVisitor visitor, boolean z) {
        // A view that is not a ViewGroup has no children, so nothing is visited.
        if (view instanceof ViewGroup) {
            int i;
            ViewGroup viewGroup = (ViewGroup) view;
            // When z is set, children are grouped by Z and visited in ascending Z order. Children
            // sharing a Z keep their child-index order.
            if (z) {
                HashMap hashMap = new HashMap();
                for (i = 0; i < viewGroup.getChildCount(); i++) {
                    View childAt = viewGroup.getChildAt(i);
                    List list = (List) hashMap.get(Float.valueOf(childAt.getZ()));
                    if (list == null) {
                        list = new ArrayList();
                        hashMap.put(Float.valueOf(childAt.getZ()), list);
                    }
                    list.add(childAt);
                }
                List arrayList = new ArrayList(hashMap.keySet());
                // Sorting the distinct Z keys gives back-to-front order, since lower Z is drawn
                // behind.
                Collections.sort(arrayList);
                int size = arrayList.size();
                int i2 = 0;
                while (i2 < size) {
                    List<View> list2 = (List) hashMap.get((Float) arrayList.get(i2));
                    int size2 = list2.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        ((TreeWalker) visitor).visit(list2.get(i3), this, jSONObject);
                    }
                    i2++;
                }
                return;
            }
            for (i = 0; i < viewGroup.getChildCount(); i++) {
                ((TreeWalker) visitor).visit(viewGroup.getChildAt(i), this, jSONObject);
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
