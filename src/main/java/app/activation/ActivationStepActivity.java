/*
 * Holds the pending activation that a step screen works on and lights the one stepper step that
 * matches its stage. bindViews must run before showStage for the stepper to change. Until then,
 * showStage only keeps the DTO.
 */
package app.activation;

import android.widget.LinearLayout;

import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;

import app.ui.binding.StepperLayoutBinding;

/**
 * Base of the new-SIM activation screens. Each screen shows the five-step stepper and holds the
 * pending activation it works on.
 */
public class ActivationStepActivity extends ToolbarActivity {

    /**
     * The activation this screen works on; set by showStage from the DTO the screen received.
     */
    public PendingActivationsDTO pendingActivation;
    /**
     * Set by bindViews. While it is null, showStage stores the DTO and returns.
     */
    public StepperLayoutBinding stepper;

    public void bindViews(StepperLayoutBinding stepper) {
        this.stepper = stepper;
    }

    /**
     * Keeps the DTO as pendingActivation and selects the stepper step of its stage: VERIFY_SIM 1,
     * VERIFY_ADDRESS 2, VERIFY_MSN 3, VERIFY_PAYMENT 4, FINALIZE 5. Any other stage selects none.
     */
    public void showStage(PendingActivationsDTO dto) {
        pendingActivation = dto;
        if (stepper == null) return;
        // 0 matches no index in the loop below, so a null DTO, a null stage or an unknown stage
        // deselects every step.
        int step = 0;
        if (dto != null && dto.getStage() != null) {
            switch (dto.getStage()) {
                case "VERIFY_SIM": step = 1; break;
                case "VERIFY_ADDRESS": step = 2; break;
                case "VERIFY_MSN": step = 3; break;
                case "VERIFY_PAYMENT": step = 4; break;
                case "FINALIZE": step = 5; break;
            }
        }
        LinearLayout[] steps = {stepper.activationStepper1, stepper.activationStepper2,
                stepper.activationStepper3, stepper.activationStepper4, stepper.activationStepper5};
        for (int i = 0; i < steps.length; i++) {
            // Steps count from 1, so FINALIZE gives step 5 and selects only index 4. Every other
            // step is set unselected, which clears the step from an earlier stage. Null entries
            // are skipped.
            if (steps[i] != null) steps[i].setSelected(i + 1 == step);
        }
    }
}
