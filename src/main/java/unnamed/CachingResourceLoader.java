package unnamed;


import com.bumptech.glide.request.transition.Transition;
public class CachingResourceLoader<R> implements TransitionProvider<R> {

    public final PropertyTransition.ViewAnimator factory;
    public PropertyTransition<R> cache;

    public CachingResourceLoader(PropertyTransition.ViewAnimator factory) {
        this.factory = factory;
    }

    @Override
    public Transition<R> load(LoadSource dataSource, boolean isFirstResource) {
        // Only the first resource that did not come from the memory cache is animated
        if (dataSource != LoadSource.MEMORY_CACHE && isFirstResource) {
            if (cache == null) {
                cache = new PropertyTransition<>(factory);
            }
            return cache;
        } else {
            return EmptyTransition.get();
        }
    }
}
