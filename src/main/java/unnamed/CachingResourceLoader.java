/*
 * Supplies Glide transitions so that only a first resource not served from the memory cache
 * animates with the given animator, while every other load gets no transition.
 */
package unnamed;


import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.request.transition.ViewPropertyTransition;
public class CachingResourceLoader<R> implements TransitionFactory<R> {

    public final ViewPropertyTransition.Animator factory;
    public ViewPropertyTransition<R> cache;

    public CachingResourceLoader(ViewPropertyTransition.Animator factory) {
        this.factory = factory;
    }

    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
        // Only the first resource that did not come from the memory cache is animated
        if (dataSource != DataSource.MEMORY_CACHE && isFirstResource) {
            // Created on the first qualifying call and returned again on later ones, so one
            // transition object serves all animated loads.
            if (cache == null) {
                cache = new ViewPropertyTransition<>(factory);
            }
            return cache;
        } else {
            return NoTransition.get();
        }
    }
}
