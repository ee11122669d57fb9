/*
 * Keeps the latest location fixes in one process-wide object and records whether the last fix came
 * from a mock provider. Other code reads the public fields directly.
 */
package br.com.torrovex

import android.location.Location
import android.os.Build

import br.com.torrovex.gps.Localizacao
import br.com.torrovex.gps.LocationUpdatesComponent

object LocationUpdatesService : LocationUpdatesComponent.ILocationProvider {
    @Volatile
    private var INSTANCE: LocationUpdatesService? = null

    @JvmField
    var lastLocation : Location? = null
    var lastLocalizacao : Localizacao? = null
    var lastLocationMock : Location? = null
    var lastLocalizacaoEnviada : Localizacao? = null
    @JvmField
    var moked : Boolean = false

    /** The fixes of the LocationUpdatesComponent that GPSTracker runs, between its own fixes. */
    override fun onLocationUpdate(location: Location) {
        lastLocation = location
        // isMock exists from Android S, and older versions use isFromMockProvider, so the check
        // picks one by SDK level.
        moked = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) location.isMock else location.isFromMockProvider
    }

    /**
     * On the first call this sets INSTANCE to the object itself under a class lock, then returns
     * it.
     */
    fun getInstance(): LocationUpdatesService? {
        if(INSTANCE == null){
            synchronized(LocationUpdatesService::class.java){
                if(INSTANCE == null){
                    INSTANCE = LocationUpdatesService
                }
            }
        }
        return INSTANCE
    }
}
