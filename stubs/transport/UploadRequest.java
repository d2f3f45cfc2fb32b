// Stand-in for datatransport: TransportContext, the unit an upload is scheduled for.
package transport;

public final class UploadRequest {
}
