/*
 * Holds the presenters of one BaseMvpView and a subject that signals its destruction. create reads
 * @CreatePresenter from the view's runtime class and builds each listed type with its no-argument
 * constructor, attaching the view to each. It then walks the class hierarchy and fills each
 * @PresenterVariable field with the first presenter assignable to it. bind ends streams when the
 * subject emits. destroy makes it emit and detaches every presenter.
 */
package com.lanbetra.commlibrary.mvp;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Makes the presenters named by @CreatePresenter, fills @PresenterVariable fields,
 * and ends them and the bound streams with the view.
 */
final class PresenterStore {
    final List<MvpBasePresenter> presenters = new ArrayList<>();
    private final PublishSubject<Object> destroyed = PublishSubject.create();

    @SuppressWarnings("unchecked")
    void create(BaseMvpView view) {
        // @CreatePresenter is @Inherited, so a subclass without its own annotation uses its
        // superclass's list.
        CreatePresenter create = view.getClass().getAnnotation(CreatePresenter.class);
        if (create == null) {
            return;
        }
        for (Class<? extends MvpBasePresenter> type : create.presenter()) {
            try {
                // A reflection failure, such as a missing public no-argument constructor, aborts
                // the view's creation with an IllegalStateException naming the type.
                MvpBasePresenter presenter = type.newInstance();
                presenter.attachView(view);
                presenters.add(presenter);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
        }
        for (Class<?> k = view.getClass(); k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field field : k.getDeclaredFields()) {
                if (!field.isAnnotationPresent(PresenterVariable.class)) {
                    continue;
                }
                for (MvpBasePresenter presenter : presenters) {
                    // First match wins. With presenters [A, B] where B extends A, an A field gets
                    // A and a B field gets B. A field that matches no presenter stays unset.
                    if (field.getType().isInstance(presenter)) {
                        try {
                            field.setAccessible(true);
                            field.set(view, presenter);
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                        break;
                    }
                }
            }
        }
    }

    MvpBasePresenter first() {
        return presenters.isEmpty() ? null : presenters.get(0);
    }

    <T> ObservableTransformer<T, T> bind() {
        // Completes the upstream when destroy emits. PublishSubject does not replay, so a stream
        // composed after destroy is not ended by this.
        return upstream -> upstream.takeUntil(destroyed);
    }

    void destroy() {
        destroyed.onNext(this);
        for (MvpBasePresenter presenter : presenters) {
            presenter.detachView();
        }
    }
}
