package app.inject;

/**
 * Aggregates the interfaces the view-model component must provide.
 */
public abstract class ViewModelComponentBase implements cg.c_2.b_2, fg.a_2 {
}
