package event

/**
 * Posted on the EventBus when a list should reload.
 */
class RefreshEvent
