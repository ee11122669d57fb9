package br.com.torrovex

import android.location.Location

import br.com.torrovex.gps.Localizacao

/**
 * Every call returns this same object; the double-checked lock only ever stores that singleton, so
 * the result is never null.
 */
object LocationUpdatesService {
    @Volatile
    private var INSTANCE: LocationUpdatesService? = null

    @JvmField
    var lastLocation : Location? = null
    var lastLocalizacao : Localizacao? = null
    var lastLocationMock : Location? = null
    var lastLocalizacaoEnviada : Localizacao? = null
    @JvmField
    var moked : Boolean = false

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
