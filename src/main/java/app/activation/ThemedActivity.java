package app.activation;

/**
 * Base of the sign-in screens, which style their own toolbar.
 */
public class ThemedActivity extends BaseActivity {
}
