package anim;

/** Stand-in: Compose Animations, one FloatSpec per dimension. */
public interface FloatSpecProvider {
    FloatSpec get(int index);
}
