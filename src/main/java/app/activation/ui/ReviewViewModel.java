/*
 * Holds a public reference to the review screen activity only.
 */
package app.activation.ui;

import androidx.lifecycle.ViewModel;

import com.zalvodor.paas.app.ui.activation.ReviewActivity;

public class ReviewViewModel extends ViewModel {

    public ReviewActivity activity;

}
