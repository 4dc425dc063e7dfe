package events;

/**
 * Posted on the event bus after the signed-in user's data (bound game accounts included) has
 * changed. Subscribers read the new state from UserSession.
 */
public class UserUpdateEvent {
}
