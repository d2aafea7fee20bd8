/*
 * Declares an empty public class with no members or behavior.
 */
package app.vip24;

public class DataBindingTriggerClass {
}
