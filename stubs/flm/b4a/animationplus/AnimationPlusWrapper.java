package flm.b4a.animationplus;

// Stand-in for an animation library's animation; this program only constructs it.
public class AnimationPlusWrapper {
}
