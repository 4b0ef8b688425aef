/*
 * Four direction values plus WITH_OUT_DIRECTION, which stands for having no direction.
 */
package ar.com.zenvidor.engine;

public enum DIRECTIONS {
	UP, DOWN, RIGHT, LEFT, WITH_OUT_DIRECTION
}
