/*
 * Tracks the device's connectivity as a cached NetworkState and tells registered listeners when it
 * changes. getNetworkState fills the cache on first use. After init registers
 * NetworkChangeReceiver, each connectivity broadcast re-queries the state, and when type or
 * subtype differ from the cache it replaces the cache and notifies listeners. Reads and updates of
 * the cache both lock on the NetworkUtils class.
 */
package com.brinevik.app.util;

import com.brinevik.app.AppContext;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkUtils {
    /**
     * Copy-on-write storage lets notifyListeners walk a snapshot while listeners are added or
     * removed, including from inside a callback.
     */
    private static final List<NetworkListener> listeners = new CopyOnWriteArrayList<>();
    private static NetworkState networkState = null;
    private static NetworkChangeReceiver receiver;

    public static void addListener(NetworkListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(NetworkListener listener) {
        listeners.remove(listener);
    }

    /**
     * If the query throws, the cache stays null, null is returned, and the next call tries again.
     * Once set, the value changes only through the receiver.
     */
    public static NetworkState getNetworkState() {
        synchronized(NetworkUtils.class) {
            if (networkState == null) {
                try {
                    networkState = queryNetworkState();
                } catch (Exception e) {
                    com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                }
            }
        }
        return networkState;
    }

    /**
     * Builds a fresh state from TelephonyManager and ConnectivityManager, so AppContext's
     * Application must be set. With no active or no available network, type and subtype are both
     * -1 and extraInfo stays null.
     */
    private static NetworkState queryNetworkState() {
        NetworkState state = new NetworkState();

        TelephonyManager tm = (TelephonyManager) AppContext.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        state.simOperator = tm.getSimOperatorName();

        ConnectivityManager cm = (ConnectivityManager) AppContext.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if(info != null && info.isAvailable()) {
            // -1 none, 0 unknown mobile, 1 wifi, 2/3/4 mobile 2G/3G/4G
            byte networkType = -1;
            int subtype = getSubtypeSafely(info);
            // Any other type, for example ethernet, keeps -1 even though a network is available.
            if(info.getType() == ConnectivityManager.TYPE_WIFI) {
                networkType = 1;
            } else if(info.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Unlisted subtypes, including 0 from a failed getSubtype, map to 0.
                switch(subtype) {
                    // Example: a mobile network on EDGE yields type 2, on HSPA 3 and on LTE 4.
                    // subtype keeps the raw TelephonyManager constant.
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        networkType = 2;
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                        networkType = 3;
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        networkType = 4;
                        break;
                    default:
                        networkType = 0;
                }
            }
            // subtype is stored for wifi too, so two wifi states with different reported subtypes
            // count as different.
            state.networkType = networkType;
            state.subtype = subtype;
            state.extraInfo = info.getExtraInfo();
        } else {
            state.networkType = -1;
            state.subtype = -1;
        }
        return state;
    }

    private static int getSubtypeSafely(NetworkInfo info) {
        int subType = 0;

        try {
            subType = info.getSubtype();
        } catch (Exception ex) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(ex);
        }

        return subType;
    }

    /**
     * Runs from the receiver while it holds the class lock, so callbacks run on the thread
     * delivering the broadcast with that lock held. connected is true for any type other than -1,
     * including 0.
     */
    private static void notifyListeners() {
        Iterator iter = listeners.iterator();

        while(iter.hasNext()) {
            NetworkListener listener = (NetworkListener)iter.next();
            if(listener != null) {
                listener.onNetworkChanged(networkState.networkType != -1, networkState);
            } else {
                listeners.remove(listener);
            }
        }

    }

    public static int getNetworkType() {
        NetworkState state = getNetworkState();
        // A null state, left by a failed first query, is reported as -1, the same as no network.
        return state != null ? state.networkType : -1;
    }

    public static boolean isNetworkAvailable() {
        return getNetworkType() != -1;
    }

    /**
     * Each call creates and registers a new receiver and replaces the stored reference.
     * ReceiverUtils moves the registration to the main thread.
     */
    public static void init(Context context) {
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        receiver = new NetworkChangeReceiver();
        ReceiverUtils.registerReceiverSafely(context, receiver, filter);
    }

    /**
     * Snapshot of connectivity: networkType uses the codes noted in queryNetworkState, and subtype
     * holds the raw value or -1, plus extra info and the SIM operator name.
     */
    public static class NetworkState {
        public int networkType;
        public int subtype;
        public String extraInfo;
        public String simOperator;

        /**
         * Equality and hash use only networkType and subtype, so a change in extraInfo or
         * simOperator alone is not a change. Example: wifi with subtype 0 hashes to 1*31+0 = 31.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                NetworkState state = (NetworkState)o;
                return this.networkType != state.networkType?false:this.subtype == state.subtype;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            return this.networkType * 31 + this.subtype;
        }
    }

    public static class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The lock keeps this update from overlapping getNetworkState's lazy query. Exceptions
            // are printed and the cache is left unchanged.
            if(intent != null) {
                synchronized(NetworkUtils.class) {
                    try {
                        NetworkState state = NetworkUtils.queryNetworkState();
                        // equals against a null cache returns false, so the first broadcast stores
                        // its state and notifies listeners.
                        if(!state.equals(NetworkUtils.networkState)) {
                            NetworkUtils.networkState = state;
                            NetworkUtils.notifyListeners();
                        }
                    } catch (Exception e) {
                        com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                    }
                }
            }
        }
    }

    public interface NetworkListener {
        void onNetworkChanged(boolean connected, NetworkState state);
    }
}
