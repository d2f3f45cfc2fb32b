package app.notification

import android.os.ParcelFileDescriptor
import android.system.ErrnoException
import com.github.shadowsocks.bg.VpnService

suspend fun closeVpnConnection(vpnService: VpnService, connection: ParcelFileDescriptor) {
    try {
        vpnService.n(connection.fileDescriptor)
    } catch (e: ErrnoException) {
        // Errno failures are passed to h with false rather than rethrown.
        vpnService.h(false, e.message)
    }
}
