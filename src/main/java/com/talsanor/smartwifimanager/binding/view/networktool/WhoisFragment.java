package com.talsanor.smartwifimanager.binding.view.networktool;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.util.AppConstants;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Asks a whois server (RFC 3912: the query line on TCP port 43, the answer until the server
 * closes) about a host and shows the answer as text.
 */
public class WhoisFragment extends Fragment implements View.OnClickListener {
    /**
     * The whois server's host name; null means the whois_server string resource.
     */
    public static String whoisServer = null;
    public static int whoisPort = 43;
    private static final int TIMEOUT = 10000;
    EditText edtHost;
    Button btnWhois;
    TextView txtResult;

    public WhoisFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_whois, container, false);
        edtHost = (EditText) view.findViewById(R.id.edtWhoisHost);
        btnWhois = (Button) view.findViewById(R.id.btnWhois);
        txtResult = (TextView) view.findViewById(R.id.txtWhoisResult);
        btnWhois.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        final String host = edtHost.getText().toString().trim();
        if (host.length() == 0) {
            Toast.makeText(getActivity(), R.string.enter_host, Toast.LENGTH_SHORT).show();
            return;
        }
        final String server = whoisServer != null ? whoisServer : getString(R.string.whois_server);
        btnWhois.setEnabled(false);
        txtResult.setText("");
        AppConstants.makeVisiblePB(getActivity(), true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String answer;
                try {
                    answer = query(server, host);
                } catch (Exception e) {
                    answer = null;
                }
                showAnswer(answer);
            }
        }).start();
    }

    private static String query(String server, String host) throws Exception {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(server, whoisPort), TIMEOUT);
            socket.setSoTimeout(TIMEOUT);
            OutputStream out = socket.getOutputStream();
            out.write((host + "\r\n").getBytes("UTF-8"));
            out.flush();
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
            StringBuilder answer = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                answer.append(line).append('\n');
            }
            return answer.toString();
        } finally {
            socket.close();
        }
    }

    /**
     * Shows the answer on the UI thread; a null answer means the server could not be asked.
     */
    private void showAnswer(final String answer) {
        AppConstants.runWhileAdded(this, new Runnable() {
            @Override
            public void run() {
                if (answer == null) {
                    Toast.makeText(getActivity(), R.string.whois_failed, Toast.LENGTH_SHORT).show();
                } else {
                    txtResult.setText(answer);
                }
                btnWhois.setEnabled(true);
                AppConstants.makeVisiblePB(getActivity(), false);
            }
        });
    }
}
