package com.torritix.upgraded.event;

/**
 * Has no fields; only the type of the event carries meaning.
 */
public class SubmitSuccessEvent {
}
