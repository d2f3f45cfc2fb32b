// Stand-in for Firebase Crashlytics: a component delivered through a deferred provider.
package components;

public class Component {
}
