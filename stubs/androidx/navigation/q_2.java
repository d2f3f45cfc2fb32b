// Stand-in for an R8 constructor-marker class (named androidx.navigation.q_2), only named as a parameter type.
package androidx.navigation;

public final class q_2 {
}
