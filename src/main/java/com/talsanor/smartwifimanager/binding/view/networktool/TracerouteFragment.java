/*
 * Lets the user trace the route to a typed host and shows each hop as a row in a list. A click
 * checks the input against the web-URL pattern and stores the host in the suggestion history. It
 * then clears the previous results and asks TracerouteWithPing to trace up to 40 hops. Hops come
 * back through refreshList, which appends them on the UI thread to the shared traces list that the
 * inner adapter reads directly. The flag changed by startProgressBar and stopProgressBar stops new
 * clicks from starting a trace while one is marked as running. onActivityCreated must run before
 * any click, because it creates the views, the list and the tracer that onClick uses.
 */
package com.talsanor.smartwifimanager.binding.view.networktool;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.binding.view.networktool.Traceroute.TracerouteContainer;
import com.talsanor.smartwifimanager.binding.view.networktool.Traceroute.TracerouteWithPing;
import com.talsanor.smartwifimanager.util.Ad_Global;
import com.talsanor.smartwifimanager.util.AppConstants;
import com.talsanor.smartwifimanager.util.MyUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TracerouteFragment extends Fragment implements View.OnClickListener {

    public static final String INTENT_TRACE = "INTENT_TRACE";
    public static final String tag = "TraceroutePing";
    View view;
    AutoCompleteTextView inText;
    ImageButton button;
    ArrayAdapter<String> adapter;
    private RecyclerView listViewTraceroute;
    /**
     * Shared by refreshList, onClick and TraceListAdapter, which indexes into it directly; it is
     * only changed on the UI thread, followed by a notify so the RecyclerView never reads a stale
     * size.
     */
    private List<TracerouteContainer> traces;
    private TraceListAdapter traceListAdapter;
    private TracerouteWithPing tracerouteWithPing;
    /**
     * Hop limit passed to executeTraceroute on every run.
     */
    private final int maxTtl = 40;
    /**
     * True while idle; startProgressBar sets it false and stopProgressBar sets it back to true,
     * and onClick starts work only while it is true.
     */
    private boolean flag=true;

    public TracerouteFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Kept in a field because onActivityCreated looks up its child views from it.
        view = inflater.inflate(R.layout.fragment_traceroute, container, false);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            AppConstants.makeVisiblePB(getActivity(), false);
            inText = (AutoCompleteTextView) view.findViewById(R.id.edittext);
            // Previously saved hosts for the dropdown; when this is null no adapter is created
            // here, and onClick builds one later.
            String[] ping = MyUtility.gettrace(getActivity());
            if (ping != null) {
                adapter = new ArrayAdapter<>(getActivity(),
                        android.R.layout.simple_dropdown_item_1line, new ArrayList<>(Arrays.asList(ping)));
                inText.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            button = (ImageButton) view.findViewById(R.id.button);
            listViewTraceroute = (RecyclerView) view.findViewById(R.id.listViewTraceroute);
            listViewTraceroute.setNestedScrollingEnabled(true);
            listViewTraceroute.setLayoutManager(new LinearLayoutManager(getActivity()));
            RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            listViewTraceroute.addItemDecoration(itemDecoration);
            traces = new ArrayList<TracerouteContainer>();
            tracerouteWithPing = new TracerouteWithPing(this);
            button.setOnClickListener(TracerouteFragment.this);
            traceListAdapter = new TraceListAdapter(getActivity());
            listViewTraceroute.setAdapter(traceListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            if(flag) {
                // The progress bar is shown before validation, so each rejecting branch below
                // calls stopProgressBar to restore the flag; otherwise the button would only ever
                // answer "Please wait...".
                startProgressBar();
                String host = inText.getText().toString().trim();
                // The input is trimmed at both ends only, so a bare host such as "example.com" can
                // match, while "a b" fails because of the inner space.
                boolean isUrl = Patterns.WEB_URL.matcher(host).matches();

                if (host.length() == 0) {
                    stopProgressBar();
                    Toast.makeText(getActivity(),"Enter host for traceroute" ,Toast.LENGTH_SHORT).show();
                }  else  if (!isUrl) {
                    stopProgressBar();
                    Toast.makeText(getActivity().getApplicationContext(), "Invalid URL or Host", Toast.LENGTH_SHORT).show();
                } else {
                    Ad_Global.adcount++;
                    Log.d("Adcount", ""+ Ad_Global.adcount);
                    // The suggestion list is updated only when addtrace returns true: the host is
                    // appended to the existing adapter, or the adapter is built from the stored
                    // history if none existed yet.
                    if (MyUtility.addtrace(getActivity(), host) && host != null) {
                        if (adapter != null) {
                            adapter.add(host);
                            adapter.notifyDataSetChanged();
                        } else {
                            String[] ping = MyUtility.gettrace(getActivity());
                            if (ping != null) {
                                // Uses the application context here, while the adapter in
                                // onActivityCreated is built on the activity.
                                adapter = new ArrayAdapter<>(getActivity().getApplicationContext(),
                                        android.R.layout.simple_dropdown_item_1line, new ArrayList<>(Arrays.asList(ping)));
                                inText.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    // Old hops are dropped before the new run so row numbering restarts at 1.
                    traces.clear();
                    traceListAdapter.notifyDataSetChanged();
                    // Called again after the history step; this keeps flag false and the progress
                    // bar visible for the whole trace.
                    startProgressBar();
                    hideSoftwareKeyboard(inText);
                    tracerouteWithPing.executeTraceroute(host, maxTtl);
                }
            } else {
                Toast.makeText(getActivity(),"Please wait..." ,Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            stopProgressBar();
        }
    }

    /**
     * Can be called from any thread: adding to traces and notifying are both posted to the UI
     * thread, where the adapter reads the list. getActivity() must be non-null, so the fragment
     * has to be attached when this runs.
     */
    public void refreshList(final TracerouteContainer fTrace) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                traces.add(fTrace);
                traceListAdapter.notifyDataSetChanged();
            }
        });
    }

    public void hideSoftwareKeyboard(EditText input) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The request to hide the keyboard is skipped when no input method is active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(input.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Marks a trace as busy, which makes onClick refuse new requests.
     */
    public void startProgressBar() {
        flag=false;
        AppConstants.makeVisiblePB(getActivity(), true);
    }

    public void stopProgressBar() {
        flag=true;
        AppConstants.makeVisiblePB(getActivity(), false);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Holds no data of its own and reads the outer traces list, so its row count always equals
     * traces.size().
     */
    public class TraceListAdapter extends RecyclerView.Adapter<TraceListAdapter.ViewHolder> {
        private Context context;

        public TraceListAdapter(Context context) {
            super();
            this.context = context;
        }

        public TracerouteContainer getItem(int position) {
            return traces.get(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_list_trace, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            TracerouteContainer trace = getItem(position);
            // A check icon marks a successful hop and a cross marks any other result.
            if (trace.isSuccessful()) {
                viewHolder.imageViewStatusPing.setImageResource(R.mipmap.check);
            } else {
                viewHolder.imageViewStatusPing.setImageResource(R.mipmap.cross);
            }

            // Positions start at 0, so the first hop is shown as "1".
            viewHolder.textViewNumber.setText(position + 1 + "");
            viewHolder.textViewIp.setText(trace.getHostname() + " (" + trace.getIp() + ")");
            viewHolder.textViewTime.setText(trace.getMs() + " ms");
        }

        @Override
        public int getItemCount() {
            return traces.size();
        }

        /**
         * Caches the row's views once at creation so onBindViewHolder does not look them up again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView textViewNumber, textViewIp, textViewTime;
            ImageView imageViewStatusPing;

            public ViewHolder(View view) {
                super(view);
                this.textViewNumber = (TextView) view.findViewById(R.id.textViewNumber);
                this.textViewIp = (TextView) view.findViewById(R.id.textViewIp);
                this.textViewTime = (TextView) view.findViewById(R.id.textViewTime);
                this.imageViewStatusPing = (ImageView) view.findViewById(R.id.imageViewStatusPing);
            }
        }
    }

}
