/*
 * Holds one position reading with its GPS and mock flags and distance.
 */
package br.com.torrovex.gps

data class Localizacao2(
    var Data: String,
    var UserMoment: String,
    var flagGpsAtivo : Boolean,
    var flagMocked : Boolean,
    var latitude : Double,
    var longitude : Double,
    var distanciaPercorrida : Float,
)
