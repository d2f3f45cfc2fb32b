// Stand-in for an unidentified library class, only named as a field type of pair.Pair2.
package bf;

public final class i0_2 {
}
