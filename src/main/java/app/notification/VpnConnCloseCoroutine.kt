package app.notification

import android.os.ParcelFileDescriptor
import android.system.ErrnoException
import com.github.shadowsocks.bg.VpnService

suspend fun closeVpnConnection(vpnService: VpnService, connection: ParcelFileDescriptor) {
    try {
        vpnService.sendFd(connection.fileDescriptor)
    } catch (e: ErrnoException) {
        // Errno failures are passed to stopRunner with false rather than rethrown.
        vpnService.stopRunner(false, e.message)
    }
}
