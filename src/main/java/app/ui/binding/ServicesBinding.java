/*
 * Abstract base for the services screen binding. It holds the root layout, two buttons, the title
 * text and the included toolbar binding as public final fields. The screen's activity is held in a
 * public mutable field, which implementations read while binding and assign through the abstract
 * setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalvodor.paas.app.ui.services.ServicesActivity;

public abstract class ServicesBinding extends ViewDataBinding {

            /**
             * Non-final and possibly null. The implementation's setter assigns it and schedules a
             * rebind.
             */
            public ServicesActivity servicesActivity;
  
        public final ConstraintLayout rootLayout;
    
    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final TextView titleText;

            public final ToolbarBaseBinding toolbar;

    
        public ServicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , MaterialButton primaryButton
        , MaterialButton secondaryButton
        , RecyclerView recyclerView
        , TextView titleText
        , ToolbarBaseBinding toolbar
  ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    
    public abstract void setServicesActivity(ServicesActivity servicesActivity);

}
