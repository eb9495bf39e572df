tdef person { name : string, age : int }

count : int := 0;

fdef greet(p : person, times : int) : void {
	i : int := 0;
	while (i < times) do {
		print(p.name);
		i := i + 1;
	}
	return;
}

fdef area(w : float, h : float) : float {
	return w * h / 2.0;
}

{
	p : person := "Ann", 30;
	xs : list := [1, 2, 3];
	t : tuple := (|'a', 2.5, true|);
	s : string := "hello";
	n : int;
	p.age := p.age + 1;
	greet(p, 2);
	if (3 in xs) {
		xs := xs :: [4];
	}
	if ((len(s) >= 5) && (!false)) {
		n := xs[0] - -2 ^ 2;
	} else {
		n := 0;
	}
	repeat {
		n := n - 1;
	} until (n <= 0 || n == 10);
	s := s[1:3] :: s[:2] :: s[2:];
	if (n != 1) {
		t := (|n > 0, area(1.5, 2.0)|);
	}
	return n;
}
