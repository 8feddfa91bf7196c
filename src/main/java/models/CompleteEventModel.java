package models;

/**
 * Posted on EventBus when a letter page has finished playing in auto play.
 */
public class CompleteEventModel {
}
