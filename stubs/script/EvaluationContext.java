// Stand-in for Google Analytics for Firebase (measurement) internals: the context a script function is evaluated in.
package script;

public class EvaluationContext {
}
