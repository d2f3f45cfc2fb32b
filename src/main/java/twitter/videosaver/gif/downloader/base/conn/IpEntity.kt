/*
 * Holds one address record (country name, city, country code, ip, port, pwd and a mutable isCheck
 * flag) and flattens it into a Parcel so it can be passed between Android components.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order,
 * because a Parcel stores values by position and not by name.
 */
package twitter.videosaver.gif.downloader.base.conn

import android.os.Parcel
import android.os.Parcelable

data class IpEntity(
    val countryName: String,
    val city : String,
    val countryCode: String,
    val ip: String,
    val port: Int,
    val pwd: String,
    var isCheck: Boolean
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryName)
        parcel.writeString(city)
        parcel.writeString(countryCode)
        parcel.writeString(ip)
        parcel.writeInt(port)
        parcel.writeString(pwd)
        // Booleans are written as one byte, 1 or 0, and createFromParcel reads any non-zero byte
        // back as true.
        parcel.writeByte(if (isCheck) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IpEntity> {
        override fun createFromParcel(parcel: Parcel): IpEntity {
            // Null strings from the Parcel become empty strings, so the non-null constructor
            // parameters always get a value.
            val countryName = parcel.readString() ?: ""
            val city = parcel.readString() ?: ""
            val countryCode = parcel.readString() ?: ""
            val ip = parcel.readString() ?: ""
            val port = parcel.readInt()
            val pwd = parcel.readString() ?: ""
            val isCheck = parcel.readByte() != 0.toByte()
            return IpEntity(countryName, city, countryCode, ip, port, pwd, isCheck)
        }

        override fun newArray(size: Int): Array<IpEntity?> {
            return arrayOfNulls(size)
        }

    }
}
