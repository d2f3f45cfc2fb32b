// Stand-in for Google Mobile Ads internals: builds the state of an ad's view tree.
package ads.display;

import android.view.View;

import org.json.JSONObject;

public interface ViewStateBuilder {
    void traverseChildren(View view, JSONObject state, ViewVisitor visitor, boolean byZ);

    JSONObject buildState(View view);
}
