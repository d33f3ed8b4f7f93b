package userproperty;

/**
 * The kind of user, sent to analytics as the user property "user_type".
 */
public enum UserType {
    LIGHT("light"),
    NORMAL("normal"),
    NON_LOGIN("non_login");

    public enum Key {
        USER_TYPE("user_type");

        private final String name;

        Key(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private final String value;

    UserType(String value) {
        this.value = value;
    }

    public Key getKey() {
        return Key.USER_TYPE;
    }

    public String getValue() {
        return value;
    }
}
