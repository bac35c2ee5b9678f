package com.talsanor.smartwifimanager.binding.view.networktool;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.binding.adapter.CustomAdapter;
import com.talsanor.smartwifimanager.util.AppConstants;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;

/**
 * Tries a TCP connection to each port of the entered range and lists the ports that accept one.
 */
public class PortScannerFragment extends Fragment implements View.OnClickListener {
    private static final int TIMEOUT = 200;
    private static final int MAX_PORT = 65535;
    EditText edtHost, edtFromPort, edtToPort;
    Button btnScan;
    ArrayList<Integer> openPorts = new ArrayList<>();
    CustomAdapter customAdapter;

    public PortScannerFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_port_scanner, container, false);
        edtHost = (EditText) view.findViewById(R.id.edtHost);
        edtFromPort = (EditText) view.findViewById(R.id.edtFromPort);
        edtToPort = (EditText) view.findViewById(R.id.edtToPort);
        btnScan = (Button) view.findViewById(R.id.btnScan);
        customAdapter = new CustomAdapter(getActivity(), openPorts);
        ((ListView) view.findViewById(R.id.listPorts)).setAdapter(customAdapter);
        btnScan.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        final String host = edtHost.getText().toString().trim();
        if (host.length() == 0) {
            Toast.makeText(getActivity(), R.string.enter_host, Toast.LENGTH_SHORT).show();
            return;
        }
        int from;
        int to;
        try {
            from = Integer.parseInt(edtFromPort.getText().toString().trim());
            to = Integer.parseInt(edtToPort.getText().toString().trim());
        } catch (NumberFormatException e) {
            from = 0;
            to = 0;
        }
        if (from < 1 || to > MAX_PORT || from > to) {
            Toast.makeText(getActivity(), R.string.invalid_port_range, Toast.LENGTH_SHORT).show();
            return;
        }
        final int first = from;
        final int last = to;
        openPorts.clear();
        customAdapter.notifyDataSetChanged();
        btnScan.setEnabled(false);
        AppConstants.makeVisiblePB(getActivity(), true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                int message = 0;
                try {
                    InetAddress address = InetAddress.getByName(host);
                    int found = 0;
                    for (int port = first; port <= last && isAdded(); port++) {
                        if (isOpen(address, port)) {
                            found++;
                            addPort(port);
                        }
                    }
                    if (found == 0) {
                        message = R.string.no_open_port;
                    }
                } catch (UnknownHostException e) {
                    message = R.string.unknown_host;
                }
                AppConstants.endTask(PortScannerFragment.this, btnScan, message);
            }
        }).start();
    }

    private static boolean isOpen(InetAddress address, int port) {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(address, port), TIMEOUT);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            try {
                socket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void addPort(final int port) {
        AppConstants.runWhileAdded(this, new Runnable() {
            @Override
            public void run() {
                openPorts.add(port);
                customAdapter.notifyDataSetChanged();
            }
        });
    }
}
