// Stand-in for Google Mobile Ads internals: records each view's rectangle under its parent's.
package ads.display;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TreeWalker implements ViewVisitor {
    public void visit(View view, ViewStateBuilder builder, JSONObject parent) {
        JSONObject state = builder.buildState(view);
        try {
            JSONArray children = parent.optJSONArray("childViews");
            if (children == null) {
                children = new JSONArray();
                parent.put("childViews", children);
            }
            children.put(state);
        } catch (JSONException e) {
            return;
        }
        builder.traverseChildren(view, state, this, true);
    }
}
