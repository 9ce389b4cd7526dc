// Stand-in for the component runtime's Component: what a screen's components are.
package com.google.devtools.simple.runtime.components;

public interface Component {
}
