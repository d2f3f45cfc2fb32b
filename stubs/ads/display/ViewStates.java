// Stand-in for Google Mobile Ads internals: builds view state objects.
package ads.display;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewStates {
    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject state = new JSONObject();
        try {
            state.put("x", x);
            state.put("y", y);
            state.put("width", width);
            state.put("height", height);
        } catch (JSONException e) {
            // put only throws for non-finite doubles
        }
        return state;
    }
}
