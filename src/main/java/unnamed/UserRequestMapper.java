/*
 * Casts the input to NewUser, creates a CreateUserRequest with the view model's repository, and
 * returns that request's result.
 */
package unnamed;

import com.zenrinia.library.model.NewUser;

public final class UserRequestMapper implements Transformer2 {
    public final UserViewModel source;

    public UserRequestMapper(UserViewModel userViewModel) {
        this.source = userViewModel;
    }

    @Override
    public final Object transform(Object user) {
        NewUser newUser = (NewUser) user;
        return new CreateUserRequest(this.source.repository, newUser).result;
    }
}
