/*
 * Holds only the singleton component; SingletonComponent.c() returns a new one holding itself on
 * each call.
 */
package app.di;

public final class ServiceComponentBuilder {
        public final SingletonComponent singletonComponent;

        public ServiceComponentBuilder(SingletonComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }
    }
