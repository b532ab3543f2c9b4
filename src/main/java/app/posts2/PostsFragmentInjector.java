/*
 * Contract the Hilt component is cast to so it can inject a PostsFragment.
 */
package app.posts2;

public interface PostsFragmentInjector {
  void inject(PostsFragment postsFragment);
}
