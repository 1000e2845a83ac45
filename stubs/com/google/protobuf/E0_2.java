// Stand-in for protobuf's Timestamp.
package com.google.protobuf;

public class E0_2 {
}
