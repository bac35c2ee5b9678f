/*
 * Binds a list of scanned Wi-Fi rows to RecyclerView items and turns taps on those items into
 * WifiManager actions. onBindViewHolder picks a signal-bar icon from each row's strength, then
 * picks one status icon by comparing the row name with the connected SSID and then checking getPwd
 * and getStatus. Holder.onClick routes a tap three ways. The connected network gets a details
 * dialog with disconnect and forget; a row flagged by getStatus or getPwd gets a dialog that
 * connects through connectToPublic on a worker thread; any other row opens a password dialog that
 * connects through finallyConnect. The worker-thread paths post icon changes back with
 * runOnUiThread and use the WifiManager captured in the constructor.
 */
package com.talsanor.smartwifimanager.binding.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsanor.smartwifimanager.Dialog.CustomDialogClass;
import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.binding.models.home.wifi.WifiRowModel;

import java.util.ArrayList;

/**
 * Holds the activity, the row list and the platform managers for its whole life, and reads rows by
 * adapter index on every bind and click.
 */
public class WiFiScanResultAdapter extends RecyclerView.Adapter<WiFiScanResultAdapter.Holder> {

    private static final String TAG = "ContentValues";

    /**
     * Activity used both to build dialogs and to run icon updates on the main thread from worker
     * threads.
     */
    Activity con;
    /**
     * The list reference is kept as given, not copied, so changes made by its owner show up on the
     * next bind or click.
     */
    ArrayList<WifiRowModel> wifiListt;
    WifiManager mainWifi;
    ConnectivityManager connManager;
    NetworkInfo mWifi;

    public WiFiScanResultAdapter(Activity con, ArrayList<WifiRowModel> wifiListt) {
        this.con = con;
        this.wifiListt = wifiListt;
        // Both managers come from the application context's system services and are reused by
        // every method that does not fetch its own.
        mainWifi = (WifiManager) con.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        connManager = (ConnectivityManager) con.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Captured once at construction, so it reflects the Wi-Fi state at the time the adapter
        // was created.
        mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches item views itself; the same layout
        // is inflated whatever viewType says.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wifi_scan_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // Any exception while binding is printed and leaves that item partly bound rather than
        // stopping the list.
        try {

            holder.tv_title.setText(wifiListt.get(position).getWifiName());
            // Strength buckets: above -50 gives four bars, -50 down to -60 three, below -60 down
            // to -70 two, below -70 one. Boundaries go to the earlier branch, so -50 and -60 both
            // show three bars and -70 shows two.
            if (wifiListt.get(position).getSignalstrength() > -50) {
                holder.signal.setImageResource(R.mipmap.ic_header_wifi_4);
            } else if (wifiListt.get(position).getSignalstrength() >= -60 && wifiListt.get(position).getSignalstrength() <= -50) {
                holder.signal.setImageResource(R.mipmap.ic_header_wifi_3);
            } else if (wifiListt.get(position).getSignalstrength() >= -70 && wifiListt.get(position).getSignalstrength() <= -60) {
                holder.signal.setImageResource(R.mipmap.ic_header_wifi_2);
            } else if (wifiListt.get(position).getSignalstrength() < -70) {
                holder.signal.setImageResource(R.mipmap.ic_header_wifi_1);
            }

            // the connection info reports the SSID wrapped in double quotes
            if (("\"" + wifiListt.get(position).getWifiName() + "\"").equals(mainWifi.getConnectionInfo().getSSID())) {
                // Reached only when the quoted name equals the live connection SSID, so this check
                // wins over the getPwd and getStatus flags below; for a row named Home the
                // comparison is against "Home" with quotes.
                Log.i(TAG, "onBindViewHolder: MATCH");
                holder.im_icon.setVisibility(View.VISIBLE);
                holder.imgmatch.setVisibility(View.GONE);
                holder.imgconnect.setVisibility(View.GONE);
            } else if (wifiListt.get(position).getPwd() == 1) {
                // getPwd == 1 and getStatus == 1 lead to the same imgmatch icon; getPwd is tested
                // first but the result is identical.
                holder.imgmatch.setVisibility(View.VISIBLE);
                holder.im_icon.setVisibility(View.GONE);
                holder.imgconnect.setVisibility(View.GONE);
            } else if (wifiListt.get(position).getStatus() == 1) {
                holder.imgmatch.setVisibility(View.VISIBLE);
                holder.im_icon.setVisibility(View.GONE);
                holder.imgconnect.setVisibility(View.GONE);
            } else {
                // Every branch sets all three status icons because a recycled holder keeps the
                // visibility left by the row it showed before.
                holder.imgmatch.setVisibility(View.GONE);
                holder.im_icon.setVisibility(View.GONE);
                holder.imgconnect.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from a worker thread in Holder.onClick, so the connecting icon is posted to the UI
     * thread first. It registers a configuration with no key management and the password in WEP
     * key slot 0, then disconnects, enables that id with other networks disabled and reconnects.
     * Afterwards it registers a second configuration for the same SSID with the password as a
     * quoted pre-shared key, which is added but not enabled.
     */
    public void connectToPublic(final String password, final String ssid, final Holder holder) {
        con.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                holder.imgconnect.setVisibility(View.VISIBLE);
                holder.im_icon.setVisibility(View.GONE);
                holder.imgmatch.setVisibility(View.GONE);
            }
        });
        WifiConfiguration configuration = new WifiConfiguration();
        // With the empty password passed from onClick, the key becomes a pair of quote characters.
        configuration.wepKeys[0] = "\"" + password + "\"";
        configuration.wepTxKeyIndex = 0;
        configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
        // SSID goes in quotes, so Home becomes "Home".
        configuration.SSID = String.format("\"%s\"", ssid);
        int netId = mainWifi.addNetwork(configuration);  //here "addNetwork" returns unique id of the configuration
        // disconnect current network
        mainWifi.disconnect();
        // enable the current selected configuration
        mainWifi.enableNetwork(netId, true);
        // Disconnect, enable, then reconnect drops the current link before asking for a new
        // association.
        mainWifi.reconnect();

        WifiConfiguration conf = new WifiConfiguration();
        conf.SSID = String.format("\"%s\"", ssid);
        conf.preSharedKey = "\"" + password + "\"";
        mainWifi.addNetwork(conf);
    }

    /**
     * Static variant that needs only a Context. It removes the configuration of the network
     * currently connected and saves, then adds a configuration with the quoted name and
     * passphrase, disconnects, enables it with others disabled and reconnects. With nothing
     * connected, getNetworkId reports -1, which matches no saved entry.
     */
    public static void ConnectToWiFi(String wifiName, String wifiPassword, Context context) {
        WifiConfiguration conf = new WifiConfiguration();
        conf.SSID = String.format("\"%s\"", wifiName);
        conf.preSharedKey = String.format("\"%s\"", wifiPassword);
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        wifiManager.removeNetwork(wifiManager.getConnectionInfo().getNetworkId());
        wifiManager.saveConfiguration();

        int netId = wifiManager.addNetwork(conf);
        wifiManager.disconnect();
        wifiManager.enableNetwork(netId, true);
        wifiManager.reconnect();
    }

    /**
     * Runs on the worker thread started by the password dialog's OK button, so the icon switch is
     * posted to the UI thread. It adds the pre-shared-key configuration, removes the id just
     * returned and saves, then adds the same configuration again and joins it through disconnect,
     * enableNetwork with others disabled, and reconnect. The network joined is the id from the
     * second addNetwork.
     */
    private void finallyConnect(final String networkPass, final String networkSSID, final Activity con, final Holder holder) {

        con.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "run: PRIVATE - >");
                holder.imgconnect.setVisibility(View.VISIBLE);
                holder.im_icon.setVisibility(View.GONE);
                holder.imgmatch.setVisibility(View.GONE);
            }
        });
        WifiConfiguration conf = new WifiConfiguration();
        // Both values are quoted, so SSID Cafe and passphrase abcdefgh become "Cafe" and
        // "abcdefgh".
        conf.SSID = String.format("\"%s\"", networkSSID);
        conf.preSharedKey = String.format("\"%s\"", networkPass);

        // This manager and mainWifi both come from the application context's Wi-Fi service: the
        // first add goes through this one, and the remove, save, second add and join go through
        // mainWifi.
        WifiManager wifiManager = (WifiManager) con.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        int netId = wifiManager.addNetwork(conf);
        mainWifi.removeNetwork(netId);
        mainWifi.saveConfiguration();

        netId = mainWifi.addNetwork(conf);
        mainWifi.disconnect();
        mainWifi.enableNetwork(netId, true);
        mainWifi.reconnect();
    }

    /**
     * Password dialog for a row that is neither connected nor flagged. OK starts a new thread
     * running finallyConnect and dismisses; Cancel only dismisses.
     */
    private void connectToWifi(final String wifiSSID, final Holder holder, final Activity con, final int position) {
        final Dialog dialog = new Dialog(con);
        dialog.setContentView(R.layout.connect);
        dialog.setTitle("");
        TextView tv = dialog.findViewById(R.id.textSSID1);
        Button btnSignIn = (Button) dialog.findViewById(R.id.okButton);
        Button btnCancel = (Button) dialog.findViewById(R.id.cancelButton);
        final EditText pass = (EditText) dialog.findViewById(R.id.textPassword);

        tv.setText(wifiSSID);
        btnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final String checkPassword = pass.getText().toString().trim();

                // Only a trimmed password of at least 8 characters starts the connect thread. For
                // example, "  abc123  " trims to 6 characters and gets Invalid Password while the
                // dialog stays open.
                if (!TextUtils.isEmpty(checkPassword) && checkPassword.length() >= 8) {
                    if (checkPassword != null) {
                        if (!checkPassword.isEmpty()) {
                            Thread lnThread = new Thread() {
                                @Override
                                public void run() {
                                    finallyConnect(checkPassword, wifiSSID, con, holder);
                                }
                            };
                            lnThread.start();
                        } else
                            pass.setError("Enter Password");
                    } else
                        pass.setError("Enter Password");

                    // Dismissed right after the thread starts, so the dialog does not wait for the
                    // connection result.
                    dialog.dismiss();
                } else
                    pass.setError("Invalid Password");
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row status doubles as the view type. onCreateViewHolder inflates the same layout
        // anyway, so different values only stop RecyclerView from reusing a holder across
        // statuses.
        return wifiListt.get(position).getStatus();
    }

    @Override
    public int getItemCount() {
        // Read live from the list, so the count follows whatever its owner last put in it.
        return wifiListt.size();
    }

    /**
     * Caches the item's views and listens for clicks on the row's root layout. The handler looks
     * the row up through getAdapterPosition at click time, not through a position captured at bind
     * time.
     */
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RelativeLayout rv;
        TextView tv_title;
        ImageView im_icon, imgmatch, signal, imgconnect;
        View heading_definer;
        Holder holder = this;

        public Holder(View item_view) {
            super(item_view);
            this.rv = (RelativeLayout) item_view.findViewById(R.id.rv);
            this.tv_title = (TextView) item_view.findViewById(R.id.tv);
            this.im_icon = (ImageView) item_view.findViewById(R.id.img);
            this.imgmatch = (ImageView) item_view.findViewById(R.id.imgmatch);
            this.signal = (ImageView) item_view.findViewById(R.id.signal);
            this.imgconnect = (ImageView) item_view.findViewById(R.id.imgconnect);
            // Set once per holder in the constructor, so rebinding never stacks listeners.
            rv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                // If the item is being removed, getAdapterPosition returns NO_POSITION (-1);
                // get(-1) then throws and the outer catch swallows the click.
                final int position = getAdapterPosition();
                Log.i(TAG, "onClick: NAME - >" + wifiListt.get(position).getWifiName());
                WifiInfo currentWifi = mainWifi.getConnectionInfo();
                String currentSSID = currentWifi.getSSID();
                // Strips the surrounding quotes, so "Home" becomes Home. A null SSID, or one
                // shorter than two characters, throws here and the outer catch ends the click.
                String formattedSSID = currentSSID.substring(1, currentSSID.length() - 1);

                // Branch one: the tapped row is the connected network, so the dialog offers
                // disconnect and forget.
                if (formattedSSID.equals(wifiListt.get(position).getWifiName())) {
                    String signal = null;
                    // Same buckets as the bar icons: -45 is Excellent, -50 and -60 are Good, -70
                    // is Fair and -71 is Normal.
                    if (wifiListt.get(position).getSignalstrength() > -50) {
                        signal = "Excellent";
                    } else if (wifiListt.get(position).getSignalstrength() >= -60 && wifiListt.get(position).getSignalstrength() <= -50) {
                        signal = "Good";
                    } else if (wifiListt.get(position).getSignalstrength() >= -70 && wifiListt.get(position).getSignalstrength() <= -60) {
                        signal = "Fair";
                    } else if (wifiListt.get(position).getSignalstrength() < -70) {
                        signal = "Normal";
                    }

                    final Dialog dialog = new Dialog(con);
                    dialog.setContentView(R.layout.wifi_alert);
                    dialog.setTitle("");
                    // Not cancelable, so only the dialog's own buttons close it.
                    dialog.setCancelable(false);

                    Button btnConnect = (Button) dialog.findViewById(R.id.btnConnect);
                    Button btnForget = (Button) dialog.findViewById(R.id.btnForget);
                    Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
                    TextView txtwifiName = (TextView) dialog.findViewById(R.id.txtwifiName);
                    TextView txtsignal = (TextView) dialog.findViewById(R.id.txtsignal);
                    TextView txtsecurity = (TextView) dialog.findViewById(R.id.txtsecurity);

                    txtwifiName.setText(wifiListt.get(position).getWifiName());
                    txtsignal.setText(signal);
                    txtsecurity.setText(wifiListt.get(position).getCapabilitites());
                    // The shared wifi_alert layout is reused, with its connect button relabelled
                    // because this network is already joined.
                    btnConnect.setText("Disconnect");

                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    btnForget.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Disconnect happens on every version. From Android M onward
                                // CustomDialogClass is shown and nothing is removed here; older
                                // versions remove the current network id and save.
                                mainWifi.disconnect();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    CustomDialogClass cdd = new CustomDialogClass(con);
                                    cdd.show();
                                } else {
                                    WifiManager wifiManager = (WifiManager) con.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                                    wifiManager.removeNetwork(wifiManager.getConnectionInfo().getNetworkId());
                                    wifiManager.saveConfiguration();
                                }
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    // Labelled Disconnect above: it drops the link and switches this holder's own
                    // views to the connecting icon without changing the list.
                    btnConnect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                mainWifi.disconnect();
                                im_icon.setVisibility(View.GONE);
                                imgmatch.setVisibility(View.GONE);
                                imgconnect.setVisibility(View.VISIBLE);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                } else if (wifiListt.get(position).getStatus() == 1 || wifiListt.get(position).getPwd() == 1) {
                    try {
                        WifiInfo wifiInfo = mainWifi.getConnectionInfo();
                        String ssid = wifiInfo.getSSID();
                        String strWithoutDoubleQuotes = null;
                        if (ssid != null) { // IF YOU DON'T ADD THIS CHECK, IT RETURNS AN EXCEPTION
                            strWithoutDoubleQuotes = ssid.substring(1, ssid.length() - 1);
                        }
                        String signal = null;
                        if (wifiListt.get(position).getSignalstrength() > -50) {
                            signal = "Excellent";
                        } else if (wifiListt.get(position).getSignalstrength() >= -60 && wifiListt.get(position).getSignalstrength() <= -50) {
                            signal = "Good";
                        } else if (wifiListt.get(position).getSignalstrength() >= -70 && wifiListt.get(position).getSignalstrength() <= -60) {
                            signal = "Fair";
                        } else if (wifiListt.get(position).getSignalstrength() < -70) {
                            signal = "Normal";
                        }

                        final Dialog dialog = new Dialog(con);
                        dialog.setContentView(R.layout.wifi_alert);
                        dialog.setTitle("");
                        dialog.setCancelable(false);

                        Button btnConnect = (Button) dialog.findViewById(R.id.btnConnect);
                        Button btnForget = (Button) dialog.findViewById(R.id.btnForget);
                        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
                        TextView txtwifiName = (TextView) dialog.findViewById(R.id.txtwifiName);
                        TextView txtsignal = (TextView) dialog.findViewById(R.id.txtsignal);
                        TextView txtsecurity = (TextView) dialog.findViewById(R.id.txtsecurity);

                        txtwifiName.setText(wifiListt.get(position).getWifiName());
                        // Unlike the connected branch, txtsecurity keeps whatever text the layout
                        // provides.
                        txtsignal.setText(signal);

                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        btnForget.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // From Android M onward only CustomDialogClass is shown; below
                                    // M the saved entry whose name matches this row is removed.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        CustomDialogClass cdd = new CustomDialogClass(con);
                                        cdd.show();
                                    } else {
                                        // Only conf.SSID takes part in the lookup below; the key
                                        // settings have no effect on which entry is removed.
                                        WifiConfiguration conf = new WifiConfiguration();
                                        conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                                        conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                                        conf.wepTxKeyIndex = 0;
                                        conf.SSID = String.format("\"%s\"", wifiListt.get(position).getWifiName());
                                        // The saved configuration of that name is the one removed.
                                        int netId = -1;
                                        // If several saved entries share the name, the last one
                                        // wins; with no match netId stays -1. A null list from
                                        // getConfiguredNetworks throws into the catch below.
                                        for (WifiConfiguration saved : mainWifi.getConfiguredNetworks()) {
                                            if (conf.SSID.equals(saved.SSID)) netId = saved.networkId;
                                        }

                                        WifiManager wifiManager = (WifiManager) con.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                                        int currentNetworkId = wifiManager.getConnectionInfo().getNetworkId();
                                        wifiManager.removeNetwork(netId);
                                        wifiManager.saveConfiguration();
                                    }
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        btnConnect.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    final String wifiSSID = wifiListt.get(position).getWifiName();
                                    // connectToPublic runs on a new thread and the dialog is
                                    // dismissed at once, without waiting for the result.
                                    Thread lnThread = new Thread() {
                                        @Override
                                        public void run() {
                                            connectToPublic("", wifiSSID, holder);
                                        }
                                    };
                                    lnThread.start();
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else
                    connectToWifi(wifiListt.get(position).getWifiName(), holder, con, position);
            } catch (Exception e) {
                // The outer catch covers the whole click, including a stale position and a missing
                // SSID.
                e.printStackTrace();
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id moves with its row whenever the list changes.
        return position;
    }

    /**
     * Builds a configuration for ssid from the security label, adds it, enables it with other
     * networks disabled, saves, and only then turns Wi-Fi on. Labels match case-insensitively:
     * WEP, NONE, or any of WPA, WPA2 and WPA/WPA2 PSK. Any other label adds a configuration that
     * carries only the SSID.
     */
    public void addWifiConfig(Context context, String ssid, String password, String security) {
        Log.d(TAG, "Inside addWifiConfig...");

        // Only ssid is checked. A null security throws NullPointerException at the first
        // comparison, and password is used as given.
        if (ssid == null) {
            throw new IllegalArgumentException("Required parameters can not be NULL #");
        }

        WifiConfiguration wifiConfig = new WifiConfiguration();
        // WifiManager takes the SSID in quotes on every version.
        wifiConfig.SSID = String.format("\"%s\"", ssid);
        // For WEP network
        if (security.equalsIgnoreCase("WEP")) {
            // Stored without added quotes, unlike the WPA passphrase below, so the caller supplies
            // the key in the form WifiManager expects for WEP.
            wifiConfig.wepKeys[0] = password; //This is the WEP Password
            wifiConfig.wepTxKeyIndex = 0;
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
        }
        // For Open network
        else if (security.equalsIgnoreCase("NONE")) {
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        // For WPA network you need to add passphrase like this:
        else if ("WPA".equalsIgnoreCase(security) || "WPA2".equalsIgnoreCase(security) || "WPA/WPA2 PSK".equalsIgnoreCase(security)) {
            // Passphrase is quoted, so abcdefgh becomes "abcdefgh". TKIP and CCMP ciphers and the
            // RSN and WPA protocols are all allowed, so either WPA generation can match.
            wifiConfig.preSharedKey = String.format("\"%s\"", password);
            wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            wifiConfig.status = WifiConfiguration.Status.ENABLED;
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
        }

        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Add, enable and save all run before setWifiEnabled(true), so with the radio off the
        // configuration is stored first and Wi-Fi is switched on last.
        int netId = wifiManager.addNetwork(wifiConfig);
        wifiManager.enableNetwork(netId, true);
        wifiManager.saveConfiguration();
        wifiManager.setWifiEnabled(true);
    }
}
