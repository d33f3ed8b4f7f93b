/*
 * Abstract base for the message classes that adds no members to TrackingEvent; subclasses supply
 * getText.
 */
package app.messages;

import app.tracking.TrackingEvent;

public abstract class TextSource extends TrackingEvent {

}
