/*
 * Interface with no methods. The services adapter casts any implementation it receives to
 * ServicesActivity.
 */
package app.services.ui;

public interface ServicesSelectionListener {
}
