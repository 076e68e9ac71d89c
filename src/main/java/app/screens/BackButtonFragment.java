/*
 * Overlay prompt built from two resource ids. The constructor stores them, onCreateView inflates
 * the prompt layout, and onViewCreated fills the texts and wires the back button through
 * ClickHandler kind 10.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarenex.waterdrinking.R;

import app.onboarding.ClickHandler;

/** An overlay prompt with a title, a message and a back button, which acts as the back key. */
public class BackButtonFragment extends OverlayFragment {
    /**
     * String resource ids passed to TextView.setText(int), so they must name string resources or
     * setText throws.
     */
    private final int title;
    private final int message;

    public BackButtonFragment(int title, int message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prompt, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.prompt_title)).setText(title);
        ((TextView) view.findViewById(R.id.prompt_message)).setText(message);
        view.findViewById(R.id.back_button).setOnClickListener(new ClickHandler(this, 10));
    }
}
