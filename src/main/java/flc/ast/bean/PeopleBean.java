/*
 * An observable bean type that adds no fields or methods to BaseObservable.
 */
package flc.ast.bean;

import androidx.databinding.BaseObservable;

public class PeopleBean extends BaseObservable {
}
