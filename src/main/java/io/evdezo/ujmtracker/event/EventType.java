/*
 * Declares three tracking event kinds as plain enum constants.
 */
package io.evdezo.ujmtracker.event;

public enum EventType
{
	 variant_updated,
	 app_launched,
	 app_event,
	;
}
