package ads.display;

import app.work.ResultCallback;

/**
 * Result callback for ScriptEngine that declares no members of its own.
 */
public final class EmptyScriptEngineCallback implements ResultCallback<ScriptEngine> {}
