/*
 * Runs as a foreground location service that, on each start, tries for one position fix, passes it
 * through a Kalman filter and stores accepted fixes as JSON rows in a local database.
 * onStartCommand sets mContext and userSession, posts the foreground notification and calls
 * getLocation. getLocation picks a fused-provider request, a reuse of the last fix when the shared
 * activity preference says STILL, or a LocationManager single update when Play Services is
 * missing. Fixes then flow through filterAndAddLocation into salvarLocalizacao. Every path through
 * getLocation ends in startLocation, which arms a two-minute alarm that broadcasts to
 * TimerService.
 */
package br.com.torrovex.gps

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.SystemClock
import android.provider.Settings
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager
import android.util.Log

import androidx.core.app.NotificationCompat

import br.com.torrovex.LocationUpdatesService
import br.com.torrovex.Usuario
import br.com.torrovex.database.DatabaseHelper2
import br.com.torrovex.jobs.TimerService
import br.com.torrovex.mobile_copasa.R
import br.com.torrovex.roomSqlite.dao.GpsDAO
import br.com.torrovex.utils.FileUtils
import br.com.torrovex.utils.KalmanLatLong
import br.com.torrovex.utils.UserSession

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson

import java.io.FileWriter
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GPSTracker : Service() {
    /**
     * Set to the application context in onStartCommand; getLocation and salvarLocalizacao
     * dereference it with !!, so it must be set before either runs.
     */
    private var mContext: Context? = null

    // flag for GPS status
    private var isGPSEnabled = false

    // flag for network status
    private var isNetworkEnabled = false

    /**
     * Becomes true only when getLocation takes the branch for a moving device with Play Services
     * present.
     */
    private var canGetLocation = false
    /**
     * Written by the fix callbacks after their tasks complete, so the value getLocation returns
     * can be the fix from an earlier call rather than the one it just requested.
     */
    private var mLocation: Location? = null

    // Declaring a Location Manager
    protected var locationManager: LocationManager? = null
    /**
     * Subtracted from each fix's elapsed-realtime milliseconds to get the time value given to the
     * filter; while it stays 0 that value is simply the fix's elapsed realtime.
     */
    private var runStartTimeInMillis: Long = 0
    private var kalmanFilter: KalmanLatLong? = null
    /**
     * Holds the speed of the last accepted fix; while it is 0 the filter is given 3 instead.
     */
    private var currentSpeed = 0.0f // meters/second
    /**
     * Assigned only in createNotification on Android O and later, so below O every notify and
     * cancel through the ?. calls does nothing.
     */
    private var notificationManager: NotificationManager? = null
    private val notificationChannelId = "LOCATION_CHANNEL"
    private var userSession: UserSession? = null
    /**
     * All five lists are replaced with empty ones at the start of getLocation; of these,
     * filterAndAddLocation adds only rejected fixes to kalmanNGLocationList.
     */
    private var locationList: ArrayList<Location>? = null
    var noAccuracyLocationList: ArrayList<Location>? = null
    var oldLocationList: ArrayList<Location>? = null
    var inaccurateLocationList: ArrayList<Location>? = null
    var kalmanNGLocationList: ArrayList<Location>? = null
    val header = HashMap<String, String>()

    /** Keeps LocationUpdatesService's last location current between this service's fixes. */
    private val locationUpdatesComponent = LocationUpdatesComponent(LocationUpdatesService)

    /** Keeps "flutter.activity", which getLocation reads, through ActivityRecognizedService. */
    private val activityRecognitionComponent = ActivityRecognitionComponent()

    fun getMContext(): Context? {
        return mContext
    }

    fun setMContext(mContext: Context?) {
        this.mContext = mContext
    }

    fun isGPSEnabled(): Boolean {
        return isGPSEnabled
    }

    fun setGPSEnabled(GPSEnabled: Boolean) {
        isGPSEnabled = GPSEnabled
    }

    /**
     * Starts true and turns false only after the first fused request succeeds, so a failed first
     * attempt is retried on the next getLocation call.
     */
    var boot: Boolean = true

    fun isNetworkEnabled(): Boolean {
        return isNetworkEnabled
    }

    fun setNetworkEnabled(networkEnabled: Boolean) {
        isNetworkEnabled = networkEnabled
    }

    fun getCanGetLocation(): Boolean {
        return canGetLocation
    }

    fun setCanGetLocation(canGetLocation: Boolean) {
        this.canGetLocation = canGetLocation
    }

    fun getMLocation(): Location? {
        return mLocation
    }

    fun setMLocation(mLocation: Location?) {
        this.mLocation = mLocation
    }

    fun getRunStartTimeInMillis(): Long {
        return runStartTimeInMillis
    }

    fun setRunStartTimeInMillis(runStartTimeInMillis: Long) {
        this.runStartTimeInMillis = runStartTimeInMillis
    }

    fun getKalmanFilter(): KalmanLatLong? {
        return kalmanFilter
    }

    fun setKalmanFilter(kalmanFilter: KalmanLatLong?) {
        this.kalmanFilter = kalmanFilter
    }

    fun getCurrentSpeed(): Float {
        return currentSpeed
    }

    fun setCurrentSpeed(currentSpeed: Float) {
        this.currentSpeed = currentSpeed
    }

    fun getNotificationManager(): NotificationManager? {
        return notificationManager
    }

    fun setNotificationManager(notificationManager: NotificationManager?) {
        this.notificationManager = notificationManager
    }

    fun getUserSession(): UserSession? {
        return userSession
    }

    fun setUserSession(userSession: UserSession?) {
        this.userSession = userSession
    }

    /**
     * Performs one round of location work per service start and returns whatever mLocation held
     * when the requests were issued.
     */
    fun getLocation(): Location? {
        // The filter is built once and kept, so its state and the rejection count carry over
        // between calls. The lists start empty on every call.
        if (kalmanFilter == null) kalmanFilter = KalmanLatLong(3f)
        locationList = ArrayList()
        noAccuracyLocationList = ArrayList()
        oldLocationList = ArrayList()
        inaccurateLocationList = ArrayList()
        kalmanNGLocationList = ArrayList()
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(
            mContext!!
        )
        // The activity label is read from the same preferences file each call; a value containing
        // STILL makes the method skip requesting a new fix.
        val activity = mContext!!.getSharedPreferences(
            "maxservices_preferences",
            MODE_PRIVATE
        ).getString("flutter.activity", "UNKNOWN")
        try {
            isGPSEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
            isNetworkEnabled = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            writeFile("Provider Network -> $isNetworkEnabled Provider GPS -> $isGPSEnabled linha 89")
            // With both providers off, a warning goes out under id 0 and the foreground
            // notification is changed to a paused text, but the alarm is still rearmed so the
            // check repeats.
            if (!isGPSEnabled && !isNetworkEnabled) {
                val builder = NotificationCompat.Builder(mContext!!, notificationChannelId)
                    .setContentText("Atenção, é necessário ativar a localização")
                    .setContentTitle("Aviso Sigos")
                    .setSmallIcon(R.drawable.copasa_logo)
                notificationManager?.notify(0, builder.build())
                val builder2 = NotificationCompat.Builder(mContext!!, notificationChannelId)
                    .setContentText("Serviço de localização pausado")
                    .setContentTitle("Sigos")
                    .setSmallIcon(R.drawable.favicon)
                // Id 143 is the same id passed to startForeground, so this replaces the text of
                // the ongoing service notification instead of adding a second one.
                notificationManager?.notify(143, builder2.build())
                startLocation()
            } else {
                // Removes the id 0 warning once at least one provider is back on.
                notificationManager?.cancel(0)
                if (checkPlayServices()) {
                    if (boot) {
                        writeFile("Tentando primeira localização...")
                        // A null cancellation token means this request cannot be cancelled from
                        // here.
                        val currentLocation = fusedLocationProviderClient.getCurrentLocation(PRIORITY_HIGH_ACCURACY, null)
                        currentLocation.addOnSuccessListener { location ->
                            mLocation = location
                            // boot is cleared only on success, so when the failure listener runs
                            // instead, the next call takes this first-fix branch again.
                            boot = false

                            if (location != null) {
                                filterAndAddLocation(location)
                            }
                            writeFile("Primeira localização obtida " + userMoment)
                            updateNotification()
                        }
                            .addOnFailureListener(errorListener)
                        // The alarm is armed right away, without waiting for the fused task, so
                        // rescheduling never depends on a fix arriving.
                        startLocation()
                    } else if (activity != null && activity.contains("STILL")) {
                        // recupera última localizacao
                        writeFile("Recupera localização, aparelho parado")
                        // No new fix is requested here; after a service restart mLocation can
                        // still be null, and then updateNotification posts nothing.
                        writeFile(mLocation.toString())
                        updateNotification()

                        startLocation()
                    } else {
                        canGetLocation = true
                        // When only the network provider is on, this branch requests no fix and
                        // just rearms the alarm.
                        if (isGPSEnabled) {
                            writeFile("tentando localização por GPS")

                            val currentLocation =
                                fusedLocationProviderClient.getCurrentLocation(PRIORITY_HIGH_ACCURACY, null)
                            currentLocation.addOnSuccessListener { location ->
                                mLocation = location

                                if (location != null) {
                                    filterAndAddLocation(location)
                                }

                                updateNotification()
                                writeFile("Localização por GPS obtida")
                            }.addOnFailureListener(errorListener)
                            // Runs before the callback fires, so it shows the running text only if
                            // a fix from an earlier call is already held.
                            updateNotification()

                        }
                        startLocation()
                    }
                } else {
                    // Without Play Services a single GPS fix is requested; a null looper delivers
                    // it to locationListener on the calling thread.
                    locationManager!!.requestSingleUpdate(
                        LocationManager.GPS_PROVIDER,
                        locationListener, null
                    )

                    updateNotification()
                    writeFile("Não possui Play Services")

                    startLocation()
                }
            }
        } catch (e: Exception) {
            writeFile(e.toString())
            startLocation()
        }
        return mLocation
    }

    /**
     * GoogleApiAvailability returns 0 (ConnectionResult.SUCCESS) only when Play Services is usable
     * on this device.
     */
    private fun checkPlayServices(): Boolean {
        val instance = GoogleApiAvailability.getInstance()
        val resultCode = instance.isGooglePlayServicesAvailable(this@GPSTracker)
        return resultCode == 0
    }

    /**
     * Feeds the fix to the Kalman filter and compares the filter's estimate with the raw fix. A
     * fix 70 m from the estimate is rejected and the reject count rises; rejections one to three
     * keep the filter, and the fourth in a row replaces it. A fix within 60 m resets the count,
     * updates currentSpeed and is stored and logged. The result is ignored by every caller.
     */
    private fun filterAndAddLocation(location: Location): Boolean {
        // Example: a fix at 5,000,000,000 ns elapsed realtime with a run start of 0 gives a
        // duration of 5000 ms.
        val duration = location.elapsedRealtimeNanos / 1000000 - runStartTimeInMillis
        // The value passed to the filter is the last accepted speed in m/s, or 3 while no speed is
        // known.
        val accuracy = if (currentSpeed == 0.0f) 3f else currentSpeed
        kalmanFilter!!.Process(
            location.latitude,
            location.longitude,
            location.accuracy, duration, accuracy
        )
        val predictedLat = kalmanFilter!!.get_lat()
        val predictedLng = kalmanFilter!!.get_lng()
        val predictedLocation = Location("")
        predictedLocation.latitude = predictedLat
        predictedLocation.longitude = predictedLng
        val predictedDeltaInMeters = predictedLocation.distanceTo(location)
        if (predictedDeltaInMeters > 60) {
            Log.d(
                "ContentValues", "Kalman Filter detects mal GPS, we should probably remove this from track"
            )
            kalmanFilter!!.consecutiveRejectCount += 1
            if (kalmanFilter!!.consecutiveRejectCount > 3) {
                kalmanFilter = KalmanLatLong(3f) //reset Kalman Filter if it rejects more than 3 times in a row.
            }
            kalmanNGLocationList!!.add(location)
            return false
        }

        kalmanFilter!!.consecutiveRejectCount = 0

        currentSpeed = location.speed
        salvarLocalizacao(location)
        val locationString = location.toString()
        writeFile(locationString)
        return true
    }

    /**
     * Posts only when a fix is held, and reuses id 143 so the foreground notification becomes an
     * ongoing running message.
     */
    private fun updateNotification() {
        if (mLocation != null) {
            val builder = mContext?.let {
                NotificationCompat.Builder(mContext!!, notificationChannelId)
                    .setContentText("Serviço de localização em execução")
                    .setContentTitle("Sigos")
                    .setOngoing(true)
                    .setSmallIcon(R.drawable.favicon)

            }
            notificationManager?.notify(143, builder!!.build())
        }
    }

    /**
     * Publishes the fix to LocationUpdatesService's shared fields, measures the distance from the
     * last stored row and inserts a new row tagged with the device id, the Usuario ids, the
     * Android release and the battery level.
     */
    private fun salvarLocalizacao(location: Location) {
        LocationUpdatesService.lastLocation = location
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            LocationUpdatesService.moked = location.isMock
        } else {
            LocationUpdatesService.moked = location.isFromMockProvider
        }

        // From Android Q the Secure ANDROID_ID is used; on older versions the telephony device id
        // is preferred, falling back to ANDROID_ID when it is null.
        val deviceId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Settings.Secure.getString(
                mContext?.getContentResolver(), Settings.Secure.ANDROID_ID
            )
        } else {
            val tm =
                mContext!!.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            if (tm.deviceId != null) tm.deviceId else Settings.Secure.getString(
                mContext?.getContentResolver(), Settings.Secure.ANDROID_ID
            )
        }
        // Stays 0 unless the last stored row parses and is under ten minutes old.
        var distance = 0f

        val mDB = DatabaseHelper2.getInstanceSync(mContext)

        try {
            val posicao = Gson().fromJson(
                mDB.lastLocation.Localizacao,
                Localizacao2::class.java
            )
            val gpsTimeFix = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            var date: Date? = null
            date = gpsTimeFix.parse(posicao.UserMoment)
            val dateAtual = Date()
            // minutes elapsed since the last stored location
            val diff = (dateAtual.time - date!!.time) / 1000 / 60
            if (diff < 10) {
                val results = FloatArray(1)
                Location.distanceBetween(
                    posicao.latitude,
                    posicao.longitude, location.latitude,
                    location.longitude, results
                )
                distance = results[0]
            }
        } catch (e: Exception) {
            if (mDB.lastLocation != null) {
                mDB.deleteGPS(mDB.lastLocation)
            }
        }
        // The JSON body gets the same local timestamp twice, which is the format the code above
        // parses back on the next save.
        val localizacao = Localizacao2(
            userMoment,
            userMoment,
            isGPSEnabled,
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) location.isMock else location.isFromMockProvider,
            location.latitude,
            location.longitude,
            distance
        )

        // If the session holds no Usuario, the fix is not stored.
        val idUsuario = (userSession?.getAttribute(mContext) as? Usuario ?: return).idUsuario
        val idFuncionario = (userSession?.getAttribute(mContext) as? Usuario ?: return).idFuncionario
        // The row is built with id 0; the battery level goes in as its Float text, such as "45.0".
        val gps = GpsDAO(
            0,
            "PDA_TEC",
            deviceId,
            idFuncionario,
            idUsuario,
            "1.7.3 - PRD",
            nameVersionAndroid(),
            "${getBatteryLevel(mContext)}",
            Gson().toJson(localizacao),
            false
        )

        mDB.insertGPS(gps)

    }

    /**
     * Cancels any pending alarm with the same intent and request code, then arms one 120,000 ms
     * ahead on the elapsed-realtime clock that wakes the device. Because of the cancel, repeated
     * calls only push the single pending alarm later. From Android M the alarm may also fire in
     * idle mode.
     */
    private fun startLocation() {
        val timerIntent = Intent(this, TimerService::class.java).setAction("br.com.torrovex.SAVE_GPS")
        val pendingIntent = PendingIntent.getBroadcast(
            this, 0, timerIntent, PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + 2 * 60 * 1000, pendingIntent
            )
        } else {
            alarmManager.setExact(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + 2 * 60 * 1000, pendingIntent
            )
        }
    }

    /**
     * Opens the log file in append mode on each call. If the file cannot be opened the line is
     * dropped and the method returns; write errors are printed, and close runs in every case.
     */
    fun writeFile(txt: String) {
        val context = applicationContext
        val string = FileUtils.getOutputDirectoryPictures(context).absolutePath + "/log_gps.txt"

        Log.d("ContentValues", "saving to $string")
        val fileWriter: FileWriter
        fileWriter = try {
            FileWriter(string, true)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            fileWriter.append(txt + "\n")
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fileWriter.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Formats the current local time as yyyy-MM-dd HH:mm:ss, the same pattern salvarLocalizacao
     * uses to parse stored timestamps; a new formatter is made on each read.
     */
    @get:Synchronized
    private val userMoment: String
        private get() {
            val date = Date()
            val dateFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            return dateFormat.format(date)
        }

    private fun getLocationAge(newLocation: Location?): Long {
        val locationAge: Long
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            val currentTimeInMilli = SystemClock.elapsedRealtimeNanos() / 1000000
            val locationTimeInMilli = (newLocation?.elapsedRealtimeNanos ?: 0L) / 1000000
            locationAge = currentTimeInMilli - locationTimeInMilli
        } else {
            locationAge = System.currentTimeMillis() - (newLocation?.time ?: 0L)
        }
        return locationAge
    }

    /**
     * Both components start when the service is created, before the first onStartCommand.
     */
    override fun onCreate() {
        super.onCreate()
        locationUpdatesComponent.onStart(this, getSystemService(LOCATION_SERVICE) as LocationManager)
        activityRecognitionComponent.onCreate(this)
        activityRecognitionComponent.onStart()
    }

    /**
     * Components are stopped before super.onDestroy so their listeners are released while the
     * service still exists.
     */
    override fun onDestroy() {
        locationUpdatesComponent.onStop()
        activityRecognitionComponent.onStop()
        super.onDestroy()
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed; the intent, which
     * may then be null, is not read.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        mContext = applicationContext
        userSession = UserSession()
        writeFile("Iniciou o serviço " + userMoment)
        val notification = createNotification()
        //start service as foreground
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            startForeground(143, notification)
        } else {
            startForeground(143, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        }
        getLocation()

        return START_STICKY
    }

    /**
     * On O and later, creates the low-importance channel that every notification in this class is
     * posted to, then builds the ongoing notification used for startForeground.
     */
    private fun createNotification(): Notification {
        //creating the notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager = getSystemService(
                NotificationManager::class.java
            )
            val chan = NotificationChannel(
                notificationChannelId,
                "Location notifications channel",
                NotificationManager.IMPORTANCE_LOW
            )
            chan.description = "Location channel"
            chan.enableLights(true)
            chan.enableVibration(false)
            notificationManager?.createNotificationChannel(chan)
        }

        return NotificationCompat.Builder(
            this,
            notificationChannelId
        )
            .setContentTitle("Serviço de localização iniciado")
            .setContentText("")
            .setSmallIcon(R.drawable.favicon)
            .setOngoing(true)
            .setTicker("Serviço")
            .build()
    }

    /**
     * Binding is not supported; the service is only started.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {
        /**
         * Returns Build.VERSION.RELEASE, which salvarLocalizacao stores in each row.
         */
        fun nameVersionAndroid(): String {
            val fields = Build.VERSION_CODES::class.java.fields
            var codeName = "UNKNOWN"

            // A field that is not an int (Robolectric adds one to the class) is skipped.
            for (field in fields) {
                try {
                    if (field.getInt(Build.VERSION_CODES::class.java) == Build.VERSION.SDK_INT) {
                        codeName = field.name
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return Build.VERSION.RELEASE
        }

        @Throws(PackageManager.NameNotFoundException::class, IOException::class)
        fun getAppVersion(ct: Context?): String {
            var versao: String?

            val result =
                ct?.packageManager?.getPackageInfo(ct.packageName, 0)?.versionName

            val numberOnly = result?.filter { it.isDigit() || it == '.' }
                ?.let { BigDecimal(it).setScale(2, RoundingMode.UP) }

            val letterOnly = result?.filter { it.isLetter() }
            versao = "$numberOnly $letterOnly"

            return versao

        }


        @Synchronized
        fun getBatteryLevel(ct: Context?): Float {
            val batteryStatus: Intent? = IntentFilter(Intent.ACTION_BATTERY_CHANGED).let { ifilter ->
                ct!!.registerReceiver(null, ifilter)
            }

            val level: Int = batteryStatus!!.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

            return if ((level == -1) || (scale == -1)) {
                50.0f
            } else ((level.toFloat() / scale.toFloat()) * 100.0f)
        }

        @SuppressLint("MissingPermission")
        @Throws(SecurityException::class)
        private fun getSignalStrength(context: Context): String? {
            var dbm: String? = null
            val mTelephonyManager = context.getSystemService(
                TELEPHONY_SERVICE
            ) as TelephonyManager
            val cellInfoList = mTelephonyManager.allCellInfo
            for (cellInfo in cellInfoList) {
                if (cellInfo.isRegistered) {
                    if (cellInfo is CellInfoWcdma) {
                        val cellSignalStrengthWcdma = cellInfo.cellSignalStrength
                        dbm = cellSignalStrengthWcdma.dbm.toString()
                    } else if (cellInfo is CellInfoGsm) {
                        val cellSignalStrengthGsm = cellInfo.cellSignalStrength
                        dbm = cellSignalStrengthGsm.dbm.toString()
                    } else if (cellInfo is CellInfoLte) {
                        val cellSignalStrengthLte = cellInfo.cellSignalStrength
                        dbm = cellSignalStrengthLte.dbm.toString()
                    } else if (cellInfo is CellInfoCdma) {
                        val cellSignalStrengthCdma = cellInfo.cellSignalStrength
                        dbm = cellSignalStrengthCdma.dbm.toString()
                    }
                }
            }
            return dbm
        }
    }

    /**
     * Serves as errorListener for the fused getCurrentLocation tasks and only logs the message
     * under the ERROR tag.
     */
    class OnErrorListener : OnFailureListener {
        override fun onFailure(e: Exception) {
            Log.e("ERROR", e.message!!)
        }
    }

    inner class SuccessListener : OnSuccessListener<Location?> {
        override fun onSuccess(location: Location?) {
            mLocation = location

            val currentLocation = mLocation

            if (currentLocation != null) {
                filterAndAddLocation(currentLocation)
            }
        }
    }

    /**
     * Receives the single update requested when Play Services is absent and sends it through the
     * same filter-and-save path as the fused callbacks; the provider and status callbacks do
     * nothing.
     */
    inner class LocationManagerListener : LocationListener {
        override fun onLocationChanged(location: Location) {
            mLocation = location

            val currentLocation = mLocation

            if (currentLocation != null) {
                filterAndAddLocation(currentLocation)
            }
        }

        override fun onProviderDisabled(provider: String) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        }
    }


    /**
     * These are created together with the service instance; locationListener is the object passed
     * to requestSingleUpdate in getLocation.
     */
    var errorListener: OnErrorListener = OnErrorListener()
    var successListener: SuccessListener = SuccessListener()
    var locationListener = LocationManagerListener()


}
