/*
 * Pairs a payload of any type with an integer action code, one of the constants below, for
 * observers.
 */
package br.com.torrovex.checklist.ui.main

class Action<T>(val value: T, val action: Int) {

    companion object{
        const val OPEN_CAMERA = 0
        const val ALERT = 1
        const val FINISH = 2
        const val SENDING = 3
        const val SENDING_COMPLETE = 4
        const val SENDING_ERROR = 5
        const val CLOSE_CAMERA = 6


    }
}
