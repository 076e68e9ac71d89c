/*
 * Shows a list of other apps, leaving out the one currently running. onCreate loads the list from
 * MoreAppsRepository, removes the entry whose package matches this application and fetches the
 * activity-scoped MainViewModel. onViewCreated wires a back button, a vertical fixed-size
 * RecyclerView with MoreAppsAdapter and an item touch listener. onStop clears the callback on
 * AppState.instance when that instance exists.
 */
package com.quarenex.bebase.moreapps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import com.quarenex.bebase.R;

import java.util.List;

import log.Logger;

import core.AppState;

import mainscreen.MainViewModel;

import appslist.BackClickListener;
import app.moreapps.MoreAppsAdapter;
import appslist.MoreAppsItemListener;
import appslist.MoreAppsRepository;

/**
 * A simple {@link Fragment} subclass.
 */
public class MoreAppsFragment extends Fragment {

    public boolean isLargeScreen;
    public MainViewModel viewModel;
    /**
     * Filled in onCreate and, when not empty, stripped of the running app's entry before any view
     * is built.
     */
    public List<App> apps;

    public MoreAppsFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apps = MoreAppsRepository.load(requireContext());
        // An empty list returns early, so viewModel is never assigned and stays null for this
        // fragment.
        if (apps.isEmpty()) {
            Logger.log("MORE_APPS_DATA_IS_EMPTY");
            return;
        }

        //remove actual app
        var indexToRemove = -1;
        // The match uses the application context's package name, and only the first matching entry
        // is removed. For example, [a, this, b] gives index 1 and leaves [a, b].
        for (int i = 0; i < apps.size(); i++) {
            if (apps.get(i).getPackageName().equals(requireContext().getApplicationContext().getPackageName())) {
                indexToRemove = i;
                break;
            }
        }
        // Removes by index, so apps must be a mutable list. A list without this app stays whole.
        if (indexToRemove >= 0) {
            apps.remove(indexToRemove);
        }

        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_more_apps, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Read again on every view creation, because it comes from the current resource
        // configuration.
        isLargeScreen = requireContext().getResources().getBoolean(R.bool.isLargeScreen);

        ImageView backButton = view.findViewById(R.id.back_button);
        backButton.setOnClickListener(new BackClickListener(this, 0));
        // Find IDs
        RecyclerView recyclerView = view.findViewById(R.id.reminder_recyclerView);
        // Setup Adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Declares that adapter changes never resize the RecyclerView itself, so the layout pass
        // can skip remeasuring it.
        recyclerView.setHasFixedSize(true);
        var adapter = new MoreAppsAdapter(this, 1);
        recyclerView.setAdapter(adapter);

        // Item taps are handled by this touch listener, which holds the fragment.
        recyclerView.addOnItemTouchListener(new MoreAppsItemListener(this));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // AppState.instance may be null here, in which case the stop does nothing beyond the
        // superclass call.
        AppState state = AppState.instance;
        if (state != null) {
            state.callback = null;
        }
    }
}
