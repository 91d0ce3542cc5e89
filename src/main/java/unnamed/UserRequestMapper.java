package unnamed;

import com.zenrinia.library.model.NewUser;

public final class UserRequestMapper implements Transformer2 {
    public final UserViewModel source;

    public UserRequestMapper(UserViewModel userViewModel) {
        this.source = userViewModel;
    }

    @Override
    public final Object transform(Object obj) {
        NewUser newUser = (NewUser) obj;
        return new CreateUserRequest(this.source.repository, newUser).result;
    }
}
