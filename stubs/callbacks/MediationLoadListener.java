// Stand-in for Google Mobile Ads mediation: the load listener a mediation adapter reports to.
package callbacks;

public interface MediationLoadListener {
}
