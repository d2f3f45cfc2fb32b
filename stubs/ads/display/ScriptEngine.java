// Stand-in for Google Mobile Ads internals: the script engine.
package ads.display;

public class ScriptEngine {
}
