package app.recharge.model;

import e.p.j0;

/**
 * Empty common parent for recharge view models; it adds nothing to its superclass.
 */
public class BaseViewModel extends j0 {
}
