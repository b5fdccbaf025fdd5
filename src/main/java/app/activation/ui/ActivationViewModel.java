/*
 * Empty ViewModel with no fields or methods of its own.
 */
package app.activation.ui;

import androidx.lifecycle.ViewModel;

public class ActivationViewModel extends ViewModel {

}
